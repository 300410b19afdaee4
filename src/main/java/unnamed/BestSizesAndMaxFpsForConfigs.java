/*
 * Immutable value holding the best size lists and three frame-rate limits for a set of
 * configurations, with equality, hash and string built from all five fields.
 */
package unnamed;

import java.util.List;

public final class BestSizesAndMaxFpsForConfigs {

    public final List bestSizes;

    public final List bestSizesForStreamUseCase;

    public final int maxFpsForBestSizes;

    public final int maxFpsForStreamUseCase;

    public final int maxFpsForAllSizes;

    public BestSizesAndMaxFpsForConfigs(List bestSizes, List bestSizesForStreamUseCase, int maxFpsForBestSizes, int maxFpsForStreamUseCase, int maxFpsForAllSizes) {
        this.bestSizes = bestSizes;
        this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BestSizesAndMaxFpsForConfigs) {
            BestSizesAndMaxFpsForConfigs other = (BestSizesAndMaxFpsForConfigs) obj;
            // bestSizes is compared with equals and must be non-null; the stream use case list may
            // be null on either side and is compared through NullChecks.areEqual.
            if (this.bestSizes.equals(other.bestSizes) && NullChecks.areEqual(this.bestSizesForStreamUseCase, other.bestSizesForStreamUseCase) && this.maxFpsForBestSizes == other.maxFpsForBestSizes && this.maxFpsForStreamUseCase == other.maxFpsForStreamUseCase && this.maxFpsForAllSizes == other.maxFpsForAllSizes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of bestSizes times 31, adds the hash of the stream list (0 when
        // null) and multiplies by 31, then folds in maxFpsForBestSizes and maxFpsForStreamUseCase
        // through PathNodeFactory.combine with 31, and finally adds maxFpsForAllSizes unchanged,
        // since Integer.hashCode returns the int itself.
        int hash = this.bestSizes.hashCode() * 31;
        List list = this.bestSizesForStreamUseCase;
        return Integer.hashCode(this.maxFpsForAllSizes) + PathNodeFactory.combine(this.maxFpsForStreamUseCase, PathNodeFactory.combine(this.maxFpsForBestSizes, (hash + (list == null ? 0 : list.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Each list prints through its own toString, so a null stream list shows as null.
        return "BestSizesAndMaxFpsForConfigs(bestSizes=" + this.bestSizes + ", bestSizesForStreamUseCase=" + this.bestSizesForStreamUseCase + ", maxFpsForBestSizes=" + this.maxFpsForBestSizes + ", maxFpsForStreamUseCase=" + this.maxFpsForStreamUseCase + ", maxFpsForAllSizes=" + this.maxFpsForAllSizes + ')';
    }
}
