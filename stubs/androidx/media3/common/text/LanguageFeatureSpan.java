// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.common.text;

/** Marks spans that carry language features rather than styling. */
public interface LanguageFeatureSpan {
}
