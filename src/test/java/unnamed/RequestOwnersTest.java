/*
 * Checks that each subscriber adapter passes results and errors on to the test and ties its
 * subscription to an owner, so that ending the owner disposes it. Each adapter is given as the
 * onSubscribe consumer of a PublishSubject, and that is where it receives the Disposable to hand
 * to its owner. assertBoundToOwner pushes a result through every adapter and an error through the
 * first one. It then ends the owner and expects every subject to have lost its observer. The
 * owners are callback and store objects ended by dispose, a presenter host ended by destroying its
 * activity, and view models ended by clearing their store.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.galvarel.app.base.common.callback.ApiCallback;
import com.galvarel.app.base.common.callback.ResultCallback;
import com.galvarel.app.base.common.vm.CommonMatchVM;
import com.galvarel.app.base.common.vm.CommonVM;
import com.galvarel.app.match.vm.CompetitionTeamVM;
import com.galvarel.app.match.vm.MatchIntegralVM;
import com.galvarel.app.match.vm.cs.CsDataRecentVM;
import com.galvarel.app.match.vm.cs.CsMatchDetailVM;
import com.leiniaoty.sports.MainActivity;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Requests subscribed through the adapters: results and errors arrive, and each ends with its owner. */
@RunWith(RobolectricTestRunner.class)
public class RequestOwnersTest {

    /**
     * Shared sink for every onNext value and error; it is cleared at the start of each check so
     * that counts and indexes start from zero.
     */
    private final List<Object> received = new ArrayList<>();

    /**
     * The adapter receives the Disposable in onSubscribe, which is its only way to register the
     * subscription with its owner.
     */
    private PublishSubject<String> request(ConsumerCallback adapter) {
        PublishSubject<String> request = PublishSubject.create();
        request.subscribe(received::add, received::add, () -> { }, adapter);
        return request;
    }

    /** Each adapter's request gets its result, a second one its error, and all end with the owner. */
    private void assertBoundToOwner(Runnable endOwner, ConsumerCallback... adapters) {
        received.clear();
        List<PublishSubject<String>> requests = new ArrayList<>();
        for (ConsumerCallback adapter : adapters) {
            PublishSubject<String> request = request(adapter);
            request.onNext("result");
            requests.add(request);
        }
        // A fresh request through the first adapter checks the error path; its error lands right
        // after the n results, at index n.
        PublishSubject<String> failing = request(adapters[0]);
        IllegalStateException error = new IllegalStateException("failed");
        failing.onError(error);
        // With three adapters, for example, three results plus one error make four entries.
        assertEquals(adapters.length + 1, received.size());
        assertEquals(error, received.get(adapters.length));

        // Once the owner has ended, a subject with no observers shows that the adapter's
        // subscription was disposed.
        endOwner.run();
        for (PublishSubject<String> request : requests) {
            assertFalse(request.hasObservers());
        }
        // A request bound to an owner that has ended ends at once.
        assertFalse(request(adapters[adapters.length - 1]).hasObservers());
    }

    @Test
    public void storeOwnersEndTheirRequestsWhenDisposed() {
        ResultCallback callback = new ResultCallback();
        assertBoundToOwner(callback::dispose, new CallbackConsumer(callback),
                new CallbackSubscriber(callback), new ErrorCallbackConsumer(callback),
                new MatchHttpSubscriber(callback));
        ApiCallback apiCallback = new ApiCallback();
        assertBoundToOwner(apiCallback::dispose, new CallbackSubscribeConsumer(apiCallback));
        Presenter presenter = new Presenter();
        assertBoundToOwner(presenter::dispose, new SubscribeConsumer(presenter),
                new ViewLoadingSubscriber(presenter), new ViewRefreshSubscriber(presenter));
        TaskTarget target = new TaskTarget();
        assertBoundToOwner(target::dispose, new TaskObserver(target));
        DisposableStore store = new DisposableStore();
        assertBoundToOwner(store::dispose, new ModelObserver(store), new ResultObserver(store),
                new StoreRequestSubscribeConsumer(store), new StoreSubscribeConsumer(store),
                new SubscribeObserver(store), new HostSubscribeConsumer(store));
        // After dispose has run, the store also reports itself disposed.
        assertTrue(store.isDisposed());
    }

    @Test
    public void presenterHostRequestsEndWithTheScreen() {
        // setup() brings the screen up to resumed, so the host starts out with a live activity.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        PresenterHost<String> host = new PresenterHost<String>(screen.get()) {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        };
        // The activity is torn down in lifecycle order, pause then stop then destroy, and only
        // destroy is expected to end the requests.
        assertBoundToOwner(() -> screen.pause().stop().destroy(), new ConsumerAdapter(host),
                new ObserverAdapter(host), new PresenterRequestSubscribeConsumer(host),
                new PresenterSubscribeConsumer(host), new SubscriptionConsumer(host),
                new ViewObserver(host));
    }

    @Test
    public void viewModelRequestsEndWhenCleared() {
        ViewModelStore store = new ViewModelStore();
        // NewInstanceFactory builds each view model with its no-argument constructor;
        // store.clear() then clears all of them at once, which ends their requests.
        ViewModelProvider provider = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory());
        CsDataRecentVM recent = provider.get(CsDataRecentVM.class);
        CompetitionTeamVM team = provider.get(CompetitionTeamVM.class);
        assertBoundToOwner(store::clear, new CommonVmSubscriber(provider.get(CommonVM.class)),
                new CsDataRecentSubscriber(recent), new CsDetailConsumer(provider.get(CsMatchDetailVM.class)),
                new MatchSubscriber(provider.get(CommonMatchVM.class)),
                new MatchIntegralCallback(provider.get(MatchIntegralVM.class)),
                new TeamSubscribeConsumer(team));
    }
}
