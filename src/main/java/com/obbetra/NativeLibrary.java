/*
 * An empty abstract class with no members; it cannot be instantiated directly.
 */
package com.obbetra;

public abstract class NativeLibrary {
}
