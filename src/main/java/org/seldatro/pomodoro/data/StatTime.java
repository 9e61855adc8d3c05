/*
 * Holds five long totals, four focus-time fields and one break-time field, set once in the
 * constructor, with value equality, hashing and text derived from all five.
 */
package org.seldatro.pomodoro.data;

public final class StatTime {
    public final long focusTimeQ1;
    public final long focusTimeQ2;
    public final long focusTimeQ3;
    public final long focusTimeQ4;
    public final long breakTime;

    public StatTime(long focusTimeQ1, long focusTimeQ2, long focusTimeQ3, long focusTimeQ4, long breakTime) {
        this.focusTimeQ1 = focusTimeQ1;
        this.focusTimeQ2 = focusTimeQ2;
        this.focusTimeQ3 = focusTimeQ3;
        this.focusTimeQ4 = focusTimeQ4;
        this.breakTime = breakTime;
    }

    /**
     * The class is final, so instanceof accepts only StatTime itself; the fields are compared in
     * order and the method returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatTime)) {
            return false;
        }
        StatTime other = (StatTime) o;
        if (focusTimeQ1 != other.focusTimeQ1) {
            return false;
        }
        if (focusTimeQ2 != other.focusTimeQ2) {
            return false;
        }
        if (focusTimeQ3 != other.focusTimeQ3) {
            return false;
        }
        if (focusTimeQ4 != other.focusTimeQ4) {
            return false;
        }
        return breakTime == other.breakTime;
    }

    /**
     * Folds each field's Long.hashCode in field order with multiplier 31, letting int overflow
     * wrap, so equal instances always give equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(focusTimeQ1);
        hash = hash * 31 + Long.hashCode(focusTimeQ2);
        hash = hash * 31 + Long.hashCode(focusTimeQ3);
        hash = hash * 31 + Long.hashCode(focusTimeQ4);
        return hash * 31 + Long.hashCode(breakTime);
    }

    @Override
    public final String toString() {
        return "StatTime(focusTimeQ1=" + focusTimeQ1 + ", focusTimeQ2=" + focusTimeQ2 + ", focusTimeQ3=" + focusTimeQ3
                + ", focusTimeQ4=" + focusTimeQ4 + ", breakTime=" + breakTime + ")";
    }
}
