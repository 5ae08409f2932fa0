package M5;

import kotlinx.coroutines.JobImpl;

/** A supervisor job under its R8 name: a failing child does not cancel it. */
public final class i0_2 extends JobImpl {
    public i0_2() {
        super(null);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
