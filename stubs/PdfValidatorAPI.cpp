// Stand-in for the native PdfValidatorAPI library: it reports objects lacking endobj, with no licence valid.
#include <jni.h>
#include <fstream>
#include <vector>
#define F(c, t, n) extern "C" JNIEXPORT t JNICALL Java_com_obbetra_pdfvalidator_##c##_##n(JNIEnv *e, jobject o
#define A(t, n) F(PdfValidatorAPI, t, n)
#define E(t, n) F(PdfError, t, n)
struct V { std::string doc; bool open; std::vector<unsigned> errs; size_t next; int code; };
static jfieldID H(JNIEnv *e, jobject o) { return e->GetFieldID(e->GetObjectClass(o), "_handle", "J"); }
static jlong h(JNIEnv *e, jobject o) { return e->GetLongField(o, H(e, o)); }
#define D V *d = (V *)h(e, o)

static jobject error(JNIEnv *e, V *d) {
	if (d->next >= d->errs.size()) return 0;
	jobject r = e->AllocObject(e->FindClass("com/obbetra/pdfvalidator/PdfError"));
	e->SetLongField(r, H(e, r), (jlong)d->errs.size() << 32 | d->errs[d->next++]);
	return r;
}
A(void, initialize), jstring) {}
A(jboolean, setLicenseKey), jstring) { return false; }
A(jboolean, licenseIsValid)) { return false; }
A(jboolean, createObject)) { e->SetLongField(o, H(e, o), (jlong)new V()); return true; }
A(void, destroyObject)) { D; delete d; e->SetLongField(o, H(e, o), 0); }
A(jboolean, open), jobject a, jstring, jint) {
	D;
	std::string &s = d->doc = "";
	if (e->IsInstanceOf(a, e->FindClass("java/lang/String"))) {
		const char *f = e->GetStringUTFChars((jstring)a, 0);
		std::ifstream in(f);
		s.assign(std::istreambuf_iterator<char>(in), {});
		e->ReleaseStringUTFChars((jstring)a, f);
	} else if (e->IsInstanceOf(a, e->FindClass("[B"))) {
		s.resize(e->GetArrayLength((jarray)a));
		e->GetByteArrayRegion((jbyteArray)a, 0, s.size(), (jbyte *)s.data());
	}
	d->open = s.rfind("%PDF-", 0) == 0;
	d->code = !d->open;
	return d->open;
}

A(jboolean, close)) { D; bool r = d->open; d->open = false; return r; }
A(jboolean, validate)) {
	D;
	std::string &s = d->doc;
	d->errs.clear();
	if (!d->open) return d->code = 2, false;
	for (size_t p = s.find(" obj"), q; p != s.npos; p = q)
		if (s.find("endobj", p) >= (q = s.find(" obj", p + 4)))
			d->errs.push_back(atoi(&s[s.find_last_of("\r\n", p) + 1]));
	return !(d->code = d->errs.empty() ? 0 : 3);
}

A(jobject, getFirstError)) { D; d->next = 0; return error(e, d); }
A(jobject, getNextError)) { D; return error(e, d); }
A(jint, getErrorCode)) { D; return d->code; }

E(jint, getErrorCode)) { return 1; }
E(jstring, getMessage)) { return e->NewStringUTF("endobj missing"); }
E(jint, getPageNo)) { return 0; }
E(jint, getObjectNo)) { return (jint)h(e, o); }
E(jint, getCount)) { return h(e, o) >> 32; }
