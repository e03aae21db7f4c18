package yc.game;

public final class ItemFactory {
	/** An item is its kind and id. */
	public static short[] create(final short kind, final short id) {
		return new short[] { kind, id };
	}
}
