// Stand-in for androidx.lifecycle (LiveData): the observer of a LiveData value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
