// Stand-in for the CameraX (camera-pipe, camera2), lifecycle and kotlinx internals that CameraCoroutine's library kinds touch (R8 names), plus the change-password result switch map: the smallest shapes that compile; no job reaches the library kinds.
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** The switch map of kind 4: CHANGED (1) closes the screen, any other result (2) is cleared once shown. */
final class ka0 {
    static final int[] $SwitchMap$unnamed$ez2 = {1, 2, 2, 2, 2, 2};
}

/** A CoroutineScope as the camera kinds use it: r() is its context, H() an element by key. */
interface bn0 extends ScopeProvider {
    Context r();

    interface Context {
        qm0 H(Object key);
    }
}

class qm0 {
}

class um0 extends qm0 {
}

final class vv5 {
    static final Object Z = new Object();
}

final class pm1 {
    static final Object U = new Object();
}

final class wr5 {
    static void b(Object context, Object cause) {
    }
}

final class zw5 {
    static Object b(Object job, Object block) {
        return null;
    }
}

class qf0 {
    boolean W() {
        return true;
    }

    Object G() {
        return null;
    }
}

class LaunchBlock {
    LaunchBlock(Object previous, Object config, Object completion, byte kind) {
    }
}

class ResultBlock {
    ResultBlock(Object holder, Object block, Object completion, byte kind) {
    }
}

class AwaitBlock {
    AwaitBlock(Object holder, Object completion, byte kind) {
    }
}

class CollectBlock {
    CollectBlock(Object receiver, Object completion, byte kind) {
    }
}

class e74 {
}

class tu3 {
    sh4 e;
    final Object d = new Object();
    long g;
    int h;
    int i;
    boolean j;
    Integer k;
    Metadata a = new Metadata();
    List f = new ArrayList();

    void c(Exception e) {
    }

    int d(int flashMode, boolean pie, Integer exposure) {
        return 1;
    }

    void f() {
    }

    static class Metadata {
        Object b;
    }
}

class hb3 {
    long U;
}

class sh4 {
    vv0 c(Map settings, rh4 priority, Object tag) {
        return new vv0();
    }
}

final class w30 extends Exception {
    w30(String message) {
        super(message);
    }
}

final class by5 {
    static Object d(Object metadata, int mode) {
        return mode;
    }

    static List b(Object metadata) {
        return new ArrayList();
    }

    static List c(Object metadata) {
        return new ArrayList();
    }
}

final class zd2 {
    static Map d(Pair[] pairs) {
        Map map = new HashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}

class vv0 extends wv0 {
}

enum rh4 {
    DEFAULT
}

final class qh4 {
    static final Object b = new Object();
}

class s7 {
    void H(Object value) {
    }
}

class zn {
    Object a;
}

class yn {
    List e = new ArrayList();
}

class h40 {
    void H(Object value) {
    }
}

class jo4 {
    void a(Object cause) {
    }
}

class u20 {
    Object a(String value) {
        return null;
    }
}

class gp0 {
    final java.util.concurrent.atomic.AtomicReference b = new java.util.concurrent.atomic.AtomicReference();
}

class b82 {
    m82 U;
}

class m82 {
    v72 i = v72.INITIALIZED;

    void a(Object observer) {
    }
}

enum v72 {
    DESTROYED, INITIALIZED
}

class ad2 {
}

class jh4 {
    Object o;
}

class v13 {
    CameraManager d0;

    void d(List ids, Exception error) {
    }
}

class z00 {
    void b(Object value) {
    }

    void d(Exception error) {
    }
}

class c50 {
}

final class zx5 {
    static c50 a(String id, Object a, Object b) {
        return new c50();
    }
}

class fk {
    Object f;
    Object e;
    Object a;
}

class ym extends ArrayDeque {
}

class jz {
    Object k() {
        return new lb0();
    }
}

class lb0 {
}

final class mb0 {
    static void b(Object value) {
    }
}

class dk1 {
    void h(Object queue) {
    }
}
