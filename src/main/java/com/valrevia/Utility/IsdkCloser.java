package com.valrevia.Utility;

/**
 * Handed in by a MessageDialog's caller; run after OK has finished the owning activity.
 */
public interface IsdkCloser {
	void close();
}
