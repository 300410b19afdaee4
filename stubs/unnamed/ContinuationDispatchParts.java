// Stand-in for the CameraX (camera-pipe), WorkManager and Compose internals that ContinuationDispatch labels 1-13 touch (R8 names): the smallest shapes that compile; no job reaches them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

interface pb4 {
    void a();
}

class u90 {
    void l(boolean value) {
    }

    void n() {
    }
}

class wa0 {
    Body c;

    static class Body {
        Object g() {
            return nf4.a;
        }
    }
}

class ps4 {
}

class mk0 {
}

final class fk0 {
    static final String a = "WM-ConstraintsCmdHandler";
}

final class ac2 {
    private static final ac2 INSTANCE = new ac2();

    static ac2 i() {
        return INSTANCE;
    }

    void c(String tag, String message) {
    }
}

class bw0 {
    zh4 c;
}

class zh4 {
    void close() {
    }
}

class wf1 {
    static void a(wf1 owner) {
    }
}

class a33 {
    Object b;
    Object c;
    Object f;
}

final class di {
    static Object h(Object a, Object b) {
        return null;
    }
}

class ib3 {
    Object U;
}

class fj {
}

class be2 {
    final fj owner;

    be2(fj owner) {
        this.owner = owner;
    }

    void l() {
    }
}

class sn3 {
    qn3 f;
    Outputs g = new Outputs();

    Iterable b() {
        return new ArrayList();
    }

    static class Outputs {
        List a = new ArrayList();
        int c = -1;

        android.util.Range a() {
            return new android.util.Range(0, 0);
        }
    }
}

interface qn3 {
    void a(sn3 config);
}

class ph4 {
    Flag h = new Flag();
    mi4 a;
    Lazy i;
    Lazy j;

    static class Flag {
        boolean b() {
            return false;
        }
    }
}

class mi4 {
    Holder c = new Holder();
    s60 b;
    Lazy f;

    w40 a() {
        return null;
    }

    Object b(Object config) {
        return null;
    }

    static class Holder {
        w40 b;
    }
}

class w40 {
    ph4.Flag i0 = new ph4.Flag();
    sn1 V;
    t10 Y;
}

class s60 {
    final Object a = new Object();
    Object d;
    g50 e = g50.CLOSED;

    void c(g50 state, Object cause) {
        e = state;
    }
}

enum g50 {
    CLOSING, CLOSED
}

final class qm {
    static void h(Object target, String suffix, String prefix) {
    }
}

final class vu5 {
    static boolean f(String tag) {
        return false;
    }

    static boolean g() {
        return false;
    }

    static boolean j() {
        return false;
    }
}

class sn1 {
    Listener d;
    List c = new ArrayList();

    interface Listener {
        void i(Object event);
    }
}

final class xn1 {
    static final Object c = new Object();
}

class co1 {
    Target a;

    interface Target {
        void b(Object state, Object event);
    }

    Object a() {
        return null;
    }
}

class t10 {
    final Object q = new Object();

    void e() {
    }
}

class un3 {
    Lazy e;
    Lazy f;
    Lazy g;

    un3() {
    }

    un3(java.util.Collection surfaces, boolean close) {
    }

    void a(Object cause) {
    }
}

class rn3 {
    boolean c() {
        return false;
    }

    void a(Object item) {
    }

    sn3 b() {
        return new sn3();
    }
}

class uv0 {
}

final class od0 {
    static Object w(Object list) {
        return null;
    }

    static List S(java.util.Collection items) {
        return new ArrayList(items);
    }
}

final class pd0 {
    static Object g(Object item) {
        return null;
    }
}

class cw3 {
}

class ti4 {
    final Object e = new Object();
    Object f;
    Object h;
    Object i;
    Scope a;

    static class Scope {
        Object a;
    }
}

final class kz4 {
    static void b(List surfaces) throws tv0 {
    }
}

final class tv0 extends Exception {
    Object U;
}

final class ex5 {
    static Object d(Object scope, Object context, Object start, Object block, int mask) {
        return null;
    }

    static wv0 a(Object scope, Object context, Object block, int mask) {
        return new wv0();
    }

    static Object c(Object context, Object parent, Object start, Object block) {
        return null;
    }
}

class xn {
    xn(Object a, Object b, Object c, byte kind) {
    }
}

final class c06 {
    static uz1 a(Object value) {
        return new wv0();
    }
}

interface uz1 {
    void S(Object handler);
}

class wv0 implements uz1 {
    @Override
    public void S(Object handler) {
    }
}

class pi4 {
    pi4(List surfaces, byte kind) {
    }
}

final class rc {
    static final Object c0 = new Object();
}

class rf {
    rf(Object a, Object b, Object c, Object d, Object e, Object f) {
    }
}

class yl2 {
    Object label;
}

interface h {
    void a();
}
