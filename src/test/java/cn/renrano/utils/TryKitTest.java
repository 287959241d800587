/*
 * Checks TryKit.start's retry loop with a task that fails a set number of times before succeeding,
 * so tests can count attempts and see which failure is reported.
 */
package cn.renrano.utils;

import org.junit.Test;

import static org.junit.Assert.*;

public class TryKitTest {
    /** Fails with "fail N" on each of its first {@code failures} calls, then answers the call count. */
    private static class Flaky extends TryKit.BaseTry<Integer> {
        final int failures;
        int calls;

        Flaky(int failures) {
            this.failures = failures;
        }

        @Override
        public Integer run() {
            // Pre-increment makes calls the attempt number, so the Nth attempt fails with "fail
            // N".
            if (++calls <= failures) throw new IllegalStateException("fail " + calls);
            return calls;
        }
    }

    @Test
    public void startRetriesUntilSuccess() {
        // Two failures, then success on the third call, which returns 3.
        assertEquals(3, (int) TryKit.start(new Flaky(2), 1L));
    }

    @Test
    public void startGivesUpAfterMaxTryWithTheLastFailure() {
        Flaky flaky = new Flaky(10);
        try {
            TryKit.start(flaky, 4);
            fail();
        } catch (RuntimeException e) {
            assertEquals(4, flaky.calls);
            // The thrown exception wraps the last attempt's failure, not the first.
            assertEquals("fail 4", e.getCause().getMessage());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void startRefusesMaxTryBelowOne() {
        TryKit.start(new Flaky(0), 0L, 0);
    }
}
