/*
 * Holds one static logger, obtained from T7.a_2.d() when the class initializes.
 */
package app.perf.registry;

public final class PerfLogger implements Q7.a_2 {
    public static final T7.a_2 logger = T7.a_2.d();
}
