// Stand-in for EspressoIdlingResource: counts work in flight on espresso's CountingIdlingResource.
package zvendo.businessboomers.cpanel.helper;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

/**
 * The app is idle for tests while the count is zero.
 */
public final class EspressoIdlingResource {

    public static final EspressoIdlingResource INSTANCE = new EspressoIdlingResource();

    private final CountingIdlingResource countingIdlingResource = new CountingIdlingResource("GLOBAL");

    private EspressoIdlingResource() {
    }

    public void increment() {
        countingIdlingResource.increment();
    }

    public void decrement() {
        countingIdlingResource.decrement();
    }

    public IdlingResource getIdlingResource() {
        return countingIdlingResource;
    }
}
