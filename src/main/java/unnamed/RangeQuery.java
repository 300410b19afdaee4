/*
 * Single-method contract returning an ArrayList for a start-to-end range of a RowSource.
 */
package unnamed;

import java.util.ArrayList;

public interface RangeQuery {
	ArrayList queryRange(RowSource rowSource, int start, int end);

}
