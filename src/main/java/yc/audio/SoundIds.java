/*
 * Numbers the twenty-six sound effects consecutively from 0 to 25; these values serve as keys into
 * SoundPlayer's loaded-sound map.
 */
package yc.audio;

public final class SoundIds {
	public static final int M9 = 0, MAGENAN = 1, SHAYING = 2, TMP = 3, MP5 = 4, KRISS = 5, AK47 = 6, M4A1 = 7,
			SCAR = 8, AUG = 9, SPAS_12 = 10, DAJIZHE = 11, AA_12 = 12, M60 = 13, M249 = 14, JIATELIN = 15,
			LEIMINGDUN700 = 16, AWM = 17, BALEITE = 18, HUANDANJIA = 19, DILEIBAOZHA = 20, TIANHUI_BOOM = 21,
			BINGDONG_SHENGYIN = 22, SHENGJI = 23, XUANZE = 24, CLICK = 25;
}
