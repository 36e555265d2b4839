// Stand-in for androidx.lifecycle (LiveData): a value whose observers hear each change on the main looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MutableLiveData<T> {
    private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    private volatile T value;

    public T getValue() {
        return value;
    }

    /** Sets the value and tells the observers; main thread only. */
    public void setValue(T value) {
        // Unlike LiveData, there is no main-thread check, so an off-thread call does not throw.
        this.value = value;
        for (Observer<? super T> observer : observers) observer.onChanged(value);
    }

    /** Sets the value from any thread: delivered on the main looper. */
    public void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (value != null) observer.onChanged(value);
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }
}
