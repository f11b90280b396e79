/*
 * Wraps a native PDF validator instance: the static block makes sure the native library is linked
 * before any use, the constructor creates the native object, and finalize releases it when the
 * wrapper is collected. Opening, validating and error queries are all native calls on that
 * instance.
 */
package com.obbetra.pdfvalidator;

import com.obbetra.NativeLibrary;
import com.obbetra.Stream;

public class PdfValidatorAPI extends NativeLibrary {
	protected long _handle;

	public static native boolean setLicenseKey(String key);
	public static native boolean licenseIsValid();
	
	// Load the native library explicitly if it is not available yet, then retry initialization
	static {
		try {
			initialize("1.91.0.0");
		} catch (UnsatisfiedLinkError e) {
			System.loadLibrary("PdfValidatorAPI");
			initialize("1.91.0.0");
		}
	}
	
	public PdfValidatorAPI() {
		createObject();
	}
	private native boolean createObject();
	public native void destroyObject();
	public native boolean open(String fileName, String password, int flags);
	public native boolean open(byte[] buffer, String password, int flags);
	public native boolean open(Stream pdfStream, String password, int flags);

	public native boolean close();
	public native boolean validate();
	public native PdfError getFirstError();
	public native PdfError getNextError();
	public native int getErrorCode();
	public native void setStopOnError(boolean value);
    public native boolean getStopOnError();
	public native void setReportingLevel(int value);
    public native int getReportingLevel();
    public native int getCategories();
    public native String getCategoryText(int category);


	protected static native void initialize(String version);
	@Override
	protected void finalize() throws Throwable {
		// Runs at garbage collection, so the native object is released even when destroyObject was
		// not called directly.
		destroyObject();
	}

}
