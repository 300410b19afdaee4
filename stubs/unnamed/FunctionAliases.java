// Stand-in for the Kotlin function interfaces under their other renamed names: each points at Action2, Function2 or Function3.
package unnamed;

interface Lambda1 extends Action2 {
}

interface Function1 extends Action2 {
}

interface Lambda2 extends Function2 {
}

interface TwoArgFunction extends Function2 {
}

interface BinaryFunction extends Function2 {
}

interface Callback2 extends Function2 {
    default Object onResult(Object value) {
        return invoke(value, null);
    }
}

interface rk1 extends Function2, BiCallback {
}

interface TriFunction extends Function3 {
}

interface Callback3 extends Function3 {
}
