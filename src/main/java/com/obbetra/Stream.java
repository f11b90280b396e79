/*
 * An empty interface that declares no methods, constants or nested types.
 */
package com.obbetra;

public interface Stream {
}
