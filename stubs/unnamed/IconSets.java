// Stand-in for Compose's extended Material icons (renamed holders IconSetNN and *IconCache), SolidColor, the path helpers and mapOf that IconRegistry calls: each icon is an ImageVector named by its key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

class SolidColor extends SolidBrush {
    SolidColor(long value) {
        super(value);
    }
}

class ColorValues {
    static final long iconFill = ColorSpec.black;

    static long fromArgb(long argb) {
        return Colors.color(argb);
    }
}

class IconEntries {
    static KeyValuePair entry(Object key, Object icon) {
        return new KeyValuePair(key, icon);
    }

    /** A holder's icon: the stand-in knows it by its key alone. */
    static ImageVector icon(int key) {
        // Builds a new vector with no paths on every call, named only by its key, whereas the
        // library's extended icons build their paths once and cache the vector in a static field.
        return new ImageVector("Outlined.Icon" + key);
    }
}

class PairMaps {
    static Map mapOf(KeyValuePair[] pairs) {
        Map map = new LinkedHashMap();
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

class PathJoins {
    static void lineCloseMove(PathBuilder path, float x, float y, float x2, float y2) {
        path.lineTo(x, y);
        path.close();
        path.moveTo(x2, y2);
    }

    static void closeMoveLine(PathBuilder path, float x, float y, float x2, float y2) {
        path.close();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
    }

    static void lineHorizontalVerticalClose(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.close();
    }
}

class PathClosings {
    static void twoLinesThenClose(PathBuilder path, float x, float y, float x2, float y2) {
        path.lineTo(x, y);
        path.lineTo(x2, y2);
        path.close();
    }
}

class AccountBalanceIconCache {
    static ImageVector accountBalance;
}

class ChatIconCache {
    static ImageVector chat;
}

class CodeIconCache {
    static ImageVector code;
}

class CreditCardIconCache {
    static ImageVector creditCard;
}

class EmailIconCache {
    static ImageVector email;
}

class FacebookIconCache {
    static ImageVector facebook;
}

class NotInterestedIconCache {
    static ImageVector notInterested;
}

class PaidIconCache {
    static ImageVector paid;
}

class PersonIconCache {
    static ImageVector person;
}

class SavingsIconCache {
    static ImageVector savings;

    static ImageVector icon111() {
        return IconEntries.icon(111);
    }
}

class ShoppingCartIconCache {
    static ImageVector shoppingCart;
}

class WalletIconCache {
    static ImageVector wallet;
}

class IconSet15 { static ImageVector icon15() { return IconEntries.icon(15); } }
class IconSet16 { static ImageVector icon16() { return IconEntries.icon(16); } }
class IconSet21 { static ImageVector icon21() { return IconEntries.icon(21); } }
class IconSet22 { static ImageVector icon22() { return IconEntries.icon(22); } }
class IconSet23 { static ImageVector icon23() { return IconEntries.icon(23); } }
class IconSet24 { static ImageVector icon24() { return IconEntries.icon(24); } static ImageVector icon100() { return IconEntries.icon(100); } }
class IconSet25 { static ImageVector icon25() { return IconEntries.icon(25); } }
class IconSet26 { static ImageVector icon26() { return IconEntries.icon(26); } static ImageVector icon121() { return IconEntries.icon(121); } }
class IconSet27 { static ImageVector icon27() { return IconEntries.icon(27); } }
class IconSet28 { static ImageVector icon28() { return IconEntries.icon(28); } }
class IconSet33 { static ImageVector icon33() { return IconEntries.icon(33); } }
class IconSet34 { static ImageVector icon34() { return IconEntries.icon(34); } }
class IconSet35 { static ImageVector icon35() { return IconEntries.icon(35); } static ImageVector icon130() { return IconEntries.icon(130); } }
class IconSet36 { static ImageVector icon36() { return IconEntries.icon(36); } }
class IconSet37 { static ImageVector icon37() { return IconEntries.icon(37); } }
class IconSet38 { static ImageVector icon38() { return IconEntries.icon(38); } }
class IconSet39 { static ImageVector icon39() { return IconEntries.icon(39); } }
class IconSet40 { static ImageVector icon40() { return IconEntries.icon(40); } }
class IconSet45 { static ImageVector icon45() { return IconEntries.icon(45); } }
class IconSet46 { static ImageVector icon46() { return IconEntries.icon(46); } }
class IconSet47 { static ImageVector icon47() { return IconEntries.icon(47); } }
class IconSet48 { static ImageVector icon48() { return IconEntries.icon(48); } }
class IconSet49 { static ImageVector icon49() { return IconEntries.icon(49); } }
class IconSet50 { static ImageVector icon50() { return IconEntries.icon(50); } }
class IconSet51 { static ImageVector icon51() { return IconEntries.icon(51); } }
class IconSet52 { static ImageVector icon52() { return IconEntries.icon(52); } }
class IconSet53 { static ImageVector icon53() { return IconEntries.icon(53); } }
class IconSet54 { static ImageVector icon54() { return IconEntries.icon(54); } }
class IconSet55 { static ImageVector icon55() { return IconEntries.icon(55); } }
class IconSet56 { static ImageVector icon56() { return IconEntries.icon(56); } }
class IconSet57 { static ImageVector icon57() { return IconEntries.icon(57); } static ImageVector icon65() { return IconEntries.icon(65); } }
class IconSet59 { static ImageVector icon59() { return IconEntries.icon(59); } }
class IconSet60 { static ImageVector icon60() { return IconEntries.icon(60); } }
class IconSet66 { static ImageVector icon66() { return IconEntries.icon(66); } }
class IconSet67 { static ImageVector icon67() { return IconEntries.icon(67); } }
class IconSet68 { static ImageVector icon68() { return IconEntries.icon(68); } static ImageVector icon80() { return IconEntries.icon(80); } }
class IconSet69 { static ImageVector icon69() { return IconEntries.icon(69); } }
class IconSet70 { static ImageVector icon70() { return IconEntries.icon(70); } }
class IconSet71 { static ImageVector icon71() { return IconEntries.icon(71); } }
class IconSet72 { static ImageVector icon72() { return IconEntries.icon(72); } }
class IconSet77 { static ImageVector icon77() { return IconEntries.icon(77); } }
class IconSet78 { static ImageVector icon78() { return IconEntries.icon(78); } }
class IconSet79 { static ImageVector icon79() { return IconEntries.icon(79); } }
class IconSet81 { static ImageVector icon81() { return IconEntries.icon(81); } }
class IconSet82 { static ImageVector icon82() { return IconEntries.icon(82); } }
class IconSet83 { static ImageVector icon83() { return IconEntries.icon(83); } static ImageVector icon136() { return IconEntries.icon(136); } }
class IconSet84 { static ImageVector icon84() { return IconEntries.icon(84); } }
class IconSet89 { static ImageVector icon89() { return IconEntries.icon(89); } }
class IconSet90 { static ImageVector icon90() { return IconEntries.icon(90); } }
class IconSet91 { static ImageVector icon91() { return IconEntries.icon(91); } }
class IconSet92 { static ImageVector icon92() { return IconEntries.icon(92); } }
class IconSet93 { static ImageVector icon93() { return IconEntries.icon(93); } }
class IconSet94 { static ImageVector icon94() { return IconEntries.icon(94); } }
class IconSet95 { static ImageVector icon95() { return IconEntries.icon(95); } }
class IconSet96 { static ImageVector icon96() { return IconEntries.icon(96); } }
class IconSet97 { static ImageVector icon97() { return IconEntries.icon(97); } }
class IconSet98 { static ImageVector icon98() { return IconEntries.icon(98); } }
class IconSet99 { static ImageVector icon99() { return IconEntries.icon(99); } }
class IconSet101 { static ImageVector icon101() { return IconEntries.icon(101); } }
class IconSet102 { static ImageVector icon102() { return IconEntries.icon(102); } }
class IconSet103 { static ImageVector icon103() { return IconEntries.icon(103); } }
class IconSet104 { static ImageVector icon104() { return IconEntries.icon(104); } }
class IconSet109 { static ImageVector icon109() { return IconEntries.icon(109); } }
class IconSet110 { static ImageVector icon110() { return IconEntries.icon(110); } }
class IconSet112 { static ImageVector icon112() { return IconEntries.icon(112); } }
class IconSet113 { static ImageVector icon113() { return IconEntries.icon(113); } }
class IconSet114 { static ImageVector icon114() { return IconEntries.icon(114); } }
class IconSet115 { static ImageVector icon115() { return IconEntries.icon(115); } }
class IconSet116 { static ImageVector icon116() { return IconEntries.icon(116); } }
class IconSet117 { static ImageVector icon117() { return IconEntries.icon(117); } }
class IconSet118 { static ImageVector icon118() { return IconEntries.icon(118); } }
class IconSet119 { static ImageVector icon119() { return IconEntries.icon(119); } }
class IconSet120 { static ImageVector icon120() { return IconEntries.icon(120); } }
class IconSet122 { static ImageVector icon122() { return IconEntries.icon(122); } }
class IconSet123 { static ImageVector icon123() { return IconEntries.icon(123); } }
class IconSet124 { static ImageVector icon124() { return IconEntries.icon(124); } }
class IconSet129 { static ImageVector icon129() { return IconEntries.icon(129); } }
class IconSet131 { static ImageVector icon131() { return IconEntries.icon(131); } }
class IconSet132 { static ImageVector icon132() { return IconEntries.icon(132); } }
class IconSet133 { static ImageVector icon133() { return IconEntries.icon(133); } }
class IconSet134 { static ImageVector icon134() { return IconEntries.icon(134); } }
class IconSet135 { static ImageVector icon135() { return IconEntries.icon(135); } }
