/*
 * Lets an owner expose one CompositeDisposable so that subscriptions can be added, removed or
 * cleared through the static helper. Each helper call reads getCompositeDisposable() and does
 * nothing when it returns null. Add and remove also skip a null disposable.
 */
package com.ht.money.widget;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public interface DisposeLife {
    void addDispose(Disposable disposable);

    void removeDispose(Disposable disposable);

    CompositeDisposable getCompositeDisposable();

    class DisposeLifeHelper {

        public static void add(DisposeLife disposeLife, Disposable disposable) {
            if (disposeLife.getCompositeDisposable() != null && disposable != null) {
                disposeLife.getCompositeDisposable().add(disposable);
            }
        }

        public static void remove(DisposeLife disposeLife, Disposable disposable) {
            if (disposeLife.getCompositeDisposable() != null && disposable != null) {
                disposeLife.getCompositeDisposable().remove(disposable);
            }
        }

        /**
         * Clears the container rather than disposing it, so it stays usable for later adds.
         */
        public static void clear(DisposeLife disposeLife) {
            if (disposeLife.getCompositeDisposable() != null) {
                disposeLife.getCompositeDisposable().clear();
            }
        }
    }
}
