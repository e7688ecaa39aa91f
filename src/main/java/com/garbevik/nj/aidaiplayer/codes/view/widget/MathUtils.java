package com.garbevik.nj.aidaiplayer.codes.view.widget;

/**
 * Utility class for math operations.
 *
 */
class MathUtils {

  /**
   * Constrains the <code>amount</code> to <code>low</code> &lt;= amount &lt;= <code>high</code>.
   * If the <code>amount</code> is lesser or larger than the provided interval, then it will return
   * the corresponding extreme value of the interval.
   * Examples:
   *
   * <ul>
   * <li/> If the amount is 3, low=1 and high=4, the return
   * value will be 3.
   * <li/> If the amount is 10, low=1 and high=4, the return
   * value will be 4.
   * <li/> If the amount is -1, low=1 and high=4, the return
   * value will be 1.
   * </ul>
   *
   */
  static int constrain(int amount, int low, int high) {
    // Assumes low <= high. If low > high, an amount below low gives low and any other amount gives
    // high.
    return amount < low ? low : amount > high ? high : amount;
  }

  /**
   * Constrains the <code>amount</code> to <code>low</code> &lt;= amount &lt;= <code>high</code>.
   */
  static float constrain(float amount, float low, float high) {
    // A NaN amount fails both comparisons and is returned unchanged.
    return amount < low ? low : amount > high ? high : amount;
  }
}
