/*
 * Drives PdfValidatorAPI through one fixed sequence of calls, checked by assert statements that
 * only run when the JVM enables assertions.
 */
package com.obbetra.pdfvalidator;

public class PdfValidatorAPITest {
	public static void main(String[] args) {
		assert !PdfValidatorAPI.setLicenseKey("key") && !PdfValidatorAPI.licenseIsValid();
		PdfValidatorAPI v = new PdfValidatorAPI();
		assert !v.open("none", "", 0) && v.getErrorCode() == 1 && !v.open(new byte[9], "", 0);
		assert v.open("%PDF-\n1 0 obj\nendobj".getBytes(), "", 0) && v.validate();
		assert v.open("src/test/resources/broken.pdf", "", 0) && !v.validate() && v.getErrorCode() == 3;
		// Errors are walked in order: getFirstError, then getNextError until it returns null.
		PdfError e = v.getFirstError(), f = v.getNextError();
		assert e.getObjectNo() == 1 && f.getObjectNo() == 3 && e.getCount() == 2 && f.getCount() == 2;
		assert v.getNextError() == null && v.close() && !v.close();
	}
}
