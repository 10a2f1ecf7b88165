/*
 * Wraps any object, including null, so it can serve as a key. Two wrappers are equal when both
 * values are null or value.equals agrees, and a null value hashes to 0, which keeps hashCode
 * consistent with equals.
 */
package com.alrorex.mm.sdk.platformtools;

/**
 * The wrapper for "null safe"
 * 
 */
final class NullSafeKey {
	final Object value;

	NullSafeKey(Object obj) {
		value = obj;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj != null && obj instanceof NullSafeKey) {
			NullSafeKey other = (NullSafeKey) obj;
			if (value == null) {
				if (other.value == null)
					return true;
			} else {
				return value.equals(other.value);
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

}
