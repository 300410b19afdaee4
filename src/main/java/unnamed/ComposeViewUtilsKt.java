/*
 * Holds thirty-eight shared ItemSource constants, each built once in the static block from an
 * integer key, a false flag and a spec object. The file also has helpers for a missing-segment
 * sentinel and for reaching the View behind a modifier node. The specs come from three classes:
 * seventeen SharedComposableBlocks with bytes 13 to 29, twenty StaticComposableBlocks with bytes 0
 * to 19, and one SingleComposableBlock with byte 0. The byte is the only argument that tells two
 * specs of one class apart, so the byte decides which spec a descriptor gets, not its field name.
 */
package unnamed;

import android.view.View;

public abstract class ComposeViewUtilsKt {
    /**
     * The number in each field name follows declaration order only and does not match the spec's
     * byte. When adding or changing a descriptor, check the class and byte in the static block
     * rather than the name.
     */
    public static final ItemSource descriptorOne;
    public static final ItemSource descriptorTwo;
    public static final ItemSource descriptorThree;
    public static final ItemSource descriptorFour;
    public static final ItemSource descriptorFive;
    public static final ItemSource descriptorSix;
    public static final ItemSource descriptorSeven;
    public static final ItemSource descriptorEight;
    public static final ItemSource descriptorNine;
    public static final ItemSource descriptorTen;
    public static final ItemSource descriptorEleven;
    public static final ItemSource descriptorTwelve;
    public static final ItemSource descriptorThirteen;
    public static final ItemSource descriptorFourteen;
    public static final ItemSource descriptorFifteen;
    public static final ItemSource descriptorSixteen;
    public static final ItemSource descriptorSeventeen;
    public static final ItemSource descriptorEighteen;
    public static final ItemSource descriptorNineteen;
    public static final ItemSource descriptorTwenty;
    public static final ItemSource descriptorTwentyOne;
    public static final ItemSource descriptorTwentyTwo;
    public static final ItemSource descriptorTwentyThree;
    public static final ItemSource descriptorTwentyFour;
    public static final ItemSource descriptorTwentyFive;
    public static final ItemSource descriptorTwentySix;
    public static final ItemSource descriptorTwentySeven;
    public static final ItemSource descriptorTwentyEight;
    public static final ItemSource descriptorTwentyNine;
    public static final ItemSource descriptorThirty;
    public static final ItemSource descriptorThirtyOne;
    public static final ItemSource descriptorThirtyTwo;
    public static final ItemSource descriptorThirtyThree;
    public static final ItemSource descriptorThirtyFour;
    public static final ItemSource descriptorThirtyFive;
    public static final ItemSource descriptorThirtySix;
    public static final ItemSource descriptorThirtySeven;
    public static final ItemSource descriptorThirtyEight;

    static {
        // descriptorOne takes SharedComposableBlocks byte 13, while descriptorThirteen takes
        // StaticComposableBlocks byte 13. These are different specs despite the shared number.
        SharedComposableBlocks descriptorOneSpec = new SharedComposableBlocks((byte) 13);
        // Every descriptor passes false as its second argument; only the key and the spec vary.
        descriptorOne = new ItemSource(-2090945996, false, descriptorOneSpec);

        SharedComposableBlocks descriptorTwoSpec = new SharedComposableBlocks((byte) 15);
        descriptorTwo = new ItemSource(-211419373, false, descriptorTwoSpec);

        // Byte 27 is out of sequence here. The other shared bytes from 14 to 29 are spread over
        // descriptorEleven and descriptorTwenty through descriptorThirtyTwo.
        SharedComposableBlocks descriptorThreeSpec = new SharedComposableBlocks((byte) 27);
        descriptorThree = new ItemSource(870721180, false, descriptorThreeSpec);

        // From here to descriptorTen, the StaticComposableBlocks bytes rise from 6 to 12 in field
        // order.
        StaticComposableBlocks descriptorFourSpec = new StaticComposableBlocks((byte) 6);
        descriptorFour = new ItemSource(2124795231, false, descriptorFourSpec);

        StaticComposableBlocks descriptorFiveSpec = new StaticComposableBlocks((byte) 7);
        descriptorFive = new ItemSource(-982963355, false, descriptorFiveSpec);

        StaticComposableBlocks descriptorSixSpec = new StaticComposableBlocks((byte) 8);
        descriptorSix = new ItemSource(-1642029436, false, descriptorSixSpec);

        StaticComposableBlocks descriptorSevenSpec = new StaticComposableBlocks((byte) 9);
        descriptorSeven = new ItemSource(-1710638701, false, descriptorSevenSpec);

        StaticComposableBlocks descriptorEightSpec = new StaticComposableBlocks((byte) 10);
        descriptorEight = new ItemSource(344760643, false, descriptorEightSpec);

        StaticComposableBlocks descriptorNineSpec = new StaticComposableBlocks((byte) 11);
        descriptorNine = new ItemSource(895997223, false, descriptorNineSpec);

        StaticComposableBlocks descriptorTenSpec = new StaticComposableBlocks((byte) 12);
        descriptorTen = new ItemSource(1193959724, false, descriptorTenSpec);

        // A SharedComposableBlocks spec with byte 24 breaks the run of static specs between
        // descriptorTen and descriptorTwelve.
        SharedComposableBlocks descriptorElevenSpec = new SharedComposableBlocks((byte) 24);
        descriptorEleven = new ItemSource(32607637, false, descriptorElevenSpec);

        // Static byte 5 comes after 12, and bytes 13 to 19 then follow in order through
        // descriptorNineteen.
        StaticComposableBlocks descriptorTwelveSpec = new StaticComposableBlocks((byte) 5);
        descriptorTwelve = new ItemSource(-439389772, false, descriptorTwelveSpec);

        StaticComposableBlocks descriptorThirteenSpec = new StaticComposableBlocks((byte) 13);
        descriptorThirteen = new ItemSource(-1950141563, false, descriptorThirteenSpec);

        StaticComposableBlocks descriptorFourteenSpec = new StaticComposableBlocks((byte) 14);
        descriptorFourteen = new ItemSource(477081684, false, descriptorFourteenSpec);

        StaticComposableBlocks descriptorFifteenSpec = new StaticComposableBlocks((byte) 15);
        descriptorFifteen = new ItemSource(1453453008, false, descriptorFifteenSpec);

        StaticComposableBlocks descriptorSixteenSpec = new StaticComposableBlocks((byte) 16);
        descriptorSixteen = new ItemSource(981455599, false, descriptorSixteenSpec);

        StaticComposableBlocks descriptorSeventeenSpec = new StaticComposableBlocks((byte) 17);
        descriptorSeventeen = new ItemSource(509458190, false, descriptorSeventeenSpec);

        StaticComposableBlocks descriptorEighteenSpec = new StaticComposableBlocks((byte) 18);
        descriptorEighteen = new ItemSource(-938910543, false, descriptorEighteenSpec);

        StaticComposableBlocks descriptorNineteenSpec = new StaticComposableBlocks((byte) 19);
        descriptorNineteen = new ItemSource(37460781, false, descriptorNineteenSpec);

        // descriptorTwenty through descriptorTwentyEight use shared bytes 14 to 23 except 15,
        // which descriptorTwo already holds.
        SharedComposableBlocks descriptorTwentySpec = new SharedComposableBlocks((byte) 14);
        descriptorTwenty = new ItemSource(-1544945065, false, descriptorTwentySpec);

        SharedComposableBlocks descriptorTwentyOneSpec = new SharedComposableBlocks((byte) 16);
        descriptorTwentyOne = new ItemSource(-911387181, false, descriptorTwentyOneSpec);

        SharedComposableBlocks descriptorTwentyTwoSpec = new SharedComposableBlocks((byte) 17);
        descriptorTwentyTwo = new ItemSource(-2122891108, false, descriptorTwentyTwoSpec);

        SharedComposableBlocks descriptorTwentyThreeSpec = new SharedComposableBlocks((byte) 18);
        descriptorTwentyThree = new ItemSource(166352847, false, descriptorTwentyThreeSpec);

        SharedComposableBlocks descriptorTwentyFourSpec = new SharedComposableBlocks((byte) 19);
        descriptorTwentyFour = new ItemSource(-2087464889, false, descriptorTwentyFourSpec);

        SharedComposableBlocks descriptorTwentyFiveSpec = new SharedComposableBlocks((byte) 20);
        descriptorTwentyFive = new ItemSource(-655619507, false, descriptorTwentyFiveSpec);

        SharedComposableBlocks descriptorTwentySixSpec = new SharedComposableBlocks((byte) 21);
        descriptorTwentySix = new ItemSource(-188363516, false, descriptorTwentySixSpec);

        SharedComposableBlocks descriptorTwentySevenSpec = new SharedComposableBlocks((byte) 22);
        descriptorTwentySeven = new ItemSource(1026839969, false, descriptorTwentySevenSpec);

        SharedComposableBlocks descriptorTwentyEightSpec = new SharedComposableBlocks((byte) 23);
        descriptorTwentyEight = new ItemSource(1132894960, false, descriptorTwentyEightSpec);

        // Shared bytes 25, 26, 28 and 29 complete the shared set; 27 went to descriptorThree and
        // 24 to descriptorEleven.
        SharedComposableBlocks descriptorTwentyNineSpec = new SharedComposableBlocks((byte) 25);
        descriptorTwentyNine = new ItemSource(1508202535, false, descriptorTwentyNineSpec);

        SharedComposableBlocks descriptorThirtySpec = new SharedComposableBlocks((byte) 26);
        descriptorThirty = new ItemSource(-2113047280, false, descriptorThirtySpec);

        SharedComposableBlocks descriptorThirtyOneSpec = new SharedComposableBlocks((byte) 28);
        descriptorThirtyOne = new ItemSource(-237935161, false, descriptorThirtyOneSpec);

        SharedComposableBlocks descriptorThirtyTwoSpec = new SharedComposableBlocks((byte) 29);
        descriptorThirtyTwo = new ItemSource(1853594376, false, descriptorThirtyTwoSpec);

        // Static bytes 0 to 4, the lowest in that class, come last and go to descriptorThirtyThree
        // through descriptorThirtySeven.
        StaticComposableBlocks descriptorThirtyThreeSpec = new StaticComposableBlocks((byte) 0);
        descriptorThirtyThree = new ItemSource(-1374127978, false, descriptorThirtyThreeSpec);

        StaticComposableBlocks descriptorThirtyFourSpec = new StaticComposableBlocks((byte) 1);
        descriptorThirtyFour = new ItemSource(673283341, false, descriptorThirtyFourSpec);

        StaticComposableBlocks descriptorThirtyFiveSpec = new StaticComposableBlocks((byte) 2);
        descriptorThirtyFive = new ItemSource(87364278, false, descriptorThirtyFiveSpec);

        StaticComposableBlocks descriptorThirtySixSpec = new StaticComposableBlocks((byte) 3);
        descriptorThirtySix = new ItemSource(-342981995, false, descriptorThirtySixSpec);

        StaticComposableBlocks descriptorThirtySevenSpec = new StaticComposableBlocks((byte) 4);
        descriptorThirtySeven = new ItemSource(-773328268, false, descriptorThirtySevenSpec);

        // This is the only SingleComposableBlock spec.
        SingleComposableBlock descriptorThirtyEightSpec = new SingleComposableBlock((byte) 0);
        descriptorThirtyEight = new ItemSource(1922645300, false, descriptorThirtyEightSpec);
    }

    /**
     * Returns o cast to Segment unless o is the MissingSegment.missing sentinel; any other
     * non-Segment value throws ClassCastException. For the sentinel, Errors.fail is called with a
     * message, and null is returned only if that call returns normally.
     */
    public static final Segment unwrapSegment(Object o) {
        if (o != MissingSegment.missing) {
            return (Segment) o;
        }
        Errors.fail("Does not contain segment");
        return null;
    }

    /**
     * Tests identity with the sentinel, so only that exact object counts as missing.
     */
    public static final boolean isSegmentMissing(Object o) {
        return o == MissingSegment.missing;
    }

    /**
     * The node must be a NodeWrapper, or the cast throws. A detached node is logged but not
     * rejected: the lookup through NodeUtils.getNodeView and ViewCasts.unwrap still runs, and its
     * result is cast to View.
     */
    public static final View getViewFromNode(ModifierNode modifierNode) {
        if (!((NodeWrapper) modifierNode).node.isAttached) {
            Logger.log("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewCasts.unwrap(NodeUtils.getNodeView(modifierNode));
    }
}
