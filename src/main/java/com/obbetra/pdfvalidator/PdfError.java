/*
 * Holds one validation error whose details are all read through native methods.
 */
package com.obbetra.pdfvalidator;

public class PdfError {
	protected long _handle;
	public native int getErrorCode();
	public native String getMessage();
	public native int getPageNo();
	public native int getObjectNo();
	public native int getCount();
}
