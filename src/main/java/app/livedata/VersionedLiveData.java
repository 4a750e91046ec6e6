/*
 * Wraps each observer together with the version that was current when it registered, and forwards
 * only non-null values set after that point. Values that were already set are not replayed to new
 * observers. setValue bumps the shared version counter before delegating, and removeObserver
 * depends on wrappers comparing equal by the observer they hold.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData that only delivers values set after an observer was registered.
 */
public class VersionedLiveData<T> extends LiveData<T> {

    /**
     * Starts at -1, so the first setValue makes it 0.
     */
    public final AtomicInteger version = new AtomicInteger(-1);

    public final class ObserverWrapper implements Observer<T> {
        public final Observer<? super T> observer;

        public final int startVersion;

        public ObserverWrapper(Observer<? super T> observer, int startVersion) {
            this.observer = observer;
            this.startVersion = startVersion;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ObserverWrapper that = (ObserverWrapper) obj;
            // Equality ignores startVersion, so a freshly built wrapper matches the one that was
            // registered.
            return Objects.equals(observer, that.observer);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public final void onChanged(T t) {
            // For example, an observer registered at version -1 receives the value set at version
            // 0. One that registers at version 0 skips that stored value and waits for version 1.
            if (version.get() > startVersion) {
                if (t != null) {
                    observer.onChanged(t);
                }
            }
        }
    }

    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new ObserverWrapper(observer, version.get()));
    }

    @Override
    public final void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new ObserverWrapper(observer, version.get()));
    }

    @Override
    public final void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer.getClass().isAssignableFrom(ObserverWrapper.class)) {
            super.removeObserver(observer);
        } else {
            // The -1 is arbitrary, because equality compares only the wrapped observer.
            super.removeObserver(new ObserverWrapper(observer, -1));
        }
    }

    @Override
    public void setValue(T value) {
        // The increment happens first so that wrappers notified during super.setValue already see
        // the new version.
        version.getAndIncrement();
        super.setValue(value);
    }
}
