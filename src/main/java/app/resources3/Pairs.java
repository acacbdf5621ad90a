/*
 * An immutable pair of two values; toString prints them as (first, second), for example (3, x).
 */
package app.resources3;

/** Plain value pairs. */
public final class Pairs {
    public static class Pair<A, B> {
        public final A first;
        public final B second;

        public Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public String toString() {
            return "(" + first + ", " + second + ")";
        }
    }
}
