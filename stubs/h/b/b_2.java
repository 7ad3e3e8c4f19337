// Stand-in for RxJava 2's Observable (generated name h.b.b_2): just -> map -> subscribeOn -> observeOn -> subscribe.
package h.b;

import java.util.concurrent.Callable;

public class b_2<T> {
    private final Callable<T> source;
    private e_2 subscribeOn, observeOn;

    private b_2(Callable<T> source, e_2 subscribeOn, e_2 observeOn) {
        this.source = source;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /** just(value) */
    public static <T> b_2<T> b(T value) {
        return new b_2<>(() -> value, null, null);
    }

    /** map(function) */
    public <R> b_2<R> a(h.b.i.d_2<? super T, ? extends R> function) {
        return new b_2<R>(() -> function.a(source.call()), subscribeOn, observeOn);
    }

    /** subscribeOn(scheduler): where the value is computed */
    public b_2<T> b(e_2 scheduler) {
        subscribeOn = scheduler;
        return this;
    }

    /** observeOn(scheduler): where the observer is told */
    public b_2<T> a(e_2 scheduler) {
        observeOn = scheduler;
        return this;
    }

    /** subscribe(observer): onSubscribe at once, then onNext + onComplete, or onError */
    public void a(d_2<? super T> observer) {
        h.b.g.b_2 disposable = new h.b.g.b_2();
        observer.a(disposable);
        run(subscribeOn, () -> {
            T value;
            try {
                value = source.call();
            } catch (Throwable e) {
                run(observeOn, () -> {
                    if (!disposable.b()) observer.a(e);
                });
                return;
            }
            run(observeOn, () -> {
                if (disposable.b()) return;
                if (value == null) {
                    observer.a(new NullPointerException("The mapper returned a null value."));
                    return;
                }
                observer.a(value);
                observer.b();
            });
        });
    }

    private static void run(e_2 scheduler, Runnable work) {
        if (scheduler == null) work.run();
        else scheduler.a(work);
    }
}
