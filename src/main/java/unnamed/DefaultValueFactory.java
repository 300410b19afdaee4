/*
 * Produces default values on request, with the byte code given at construction choosing which one
 * each invoke call returns. The choices include null, Unit, fixed singletons, fresh state holders,
 * a random UUID, an already cancelled coroutine scope and a digest self-check result. Any code not
 * listed, whether above 28 or negative, returns an integer set decoded from a system property. The
 * switch keeps no state between calls, so each case that allocates builds a fresh object on every
 * call.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

public final class DefaultValueFactory implements Callback {
    /**
     * Selects the branch of invoke and is fixed for the factory's lifetime, so one instance always
     * yields the same kind of value.
     */
    public final byte type;
    
    public DefaultValueFactory(byte type) {
        super();
        this.type = type;
    }
    
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Several codes share a result: 0, 16, 18, 20, 23 and 25 return null, and 3 and 27 return
        // Unit.
        switch (this.type) {
            case 0:
                return null;
            case 1:
                {
                    LocalEntry entry = LocalDefaults.entry;
                    return DefaultHolder.fallback;
                }
            case 2:
                // Code 2 reports that no saved-state registry owner was provided, so asking for
                // this default always throws.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 3:
                return unit;
            case 4:
                return EmptyState.INSTANCE;
            case 5:
                return UUID.randomUUID();
            case 6:
                return new Wrapper(PrimaryDefault.INSTANCE);
            case 7:
                return new Wrapper(SecondaryDefault.INSTANCE);
            case 8:
                return new Wrapper(TertiaryDefault.INSTANCE);
            case 9:
                return StateFactory.create(EmptyValue.DEFAULT);
            case 10:
                return StateFactory.create(Boolean.FALSE);
            case 11:
                return StateFactory.create("");
            case 12:
                {
                    ScopeHandle result = ScopeFactory.create(EmptyCoroutineContext.INSTANCE);
                    // The scope is cancelled with no cause before it is handed out, so callers
                    // receive it already cancelled.
                    ScopeFactory.cancel(result, null);
                    return result;
                }
            case 13:
                return new FreshState();
            case 14:
                return new PathMeasurer(new PathMeasure());
            case 15:
                {
                    boolean matches = false;
                    try {
                        // Hashes an empty input with the same fixed salt through both digest
                        // routines; the result is true only when both produce identical bytes.
                        byte[] salt = StringsKt.encodeToByteArray("self-check-salt!");
                        matches = Arrays.equals(DigestUtil.digestPrimary("", salt, 2),
                                DigestUtil.digestSecondary("", salt, 2));
                    } catch (Exception e) {
                    }
                    // Any exception from encoding or digesting leaves matches false instead of
                    // propagating.
                    return matches;
                }
            case 16:
                return null;
            case 17:
                {
                    ContextEntry entry = ContextDefaults.entry;
                    return DefaultContext.INSTANCE;
                }
            case 18:
                return null;
            case 19:
                {
                    Collection collection = null;
                    Collection initial = new ArrayList<>(0);
                    // The collection is used only when non-empty; otherwise the shared empty
                    // contributor array is returned and no new array is allocated.
                    if (!initial.isEmpty()) {
                        collection = initial;
                    }
                    if (collection != null) {
                        return (Contributor[]) collection.toArray(new Contributor[0]);
                    }
                    return EmptyContributors.ARRAY;
                }
            case 20:
                return null;
            case 21:
                return new OverrideTimings();
            case 22:
                return new Owner(new LinkedHashMap<>());
            case 23:
                return null;
            case 24:
                return new Slider(0);
            case 25:
                return null;
            case 26:
                return new DefaultedConfig(null, null, null, 31);
            case 27:
                return unit;
            case 28:
                return new FloatState(0.0F);
            default:
                {
                    // An empty default is passed to SystemProperties.get through reflection, so a
                    // missing property or any reflection failure leaves the string empty.
                    String systemProperty = "";
                    try {
                        Class propertyClass = Class.forName("android.os.SystemProperties");
                        Method getter = propertyClass.getMethod("get", String.class, String.class);
                        Object result = getter.invoke(propertyClass, "ro.build.backported_fixes.alias_bitset.long_list", systemProperty);
                        systemProperty = (String) result;
                    } catch (Exception e) {
                    }
                    BuildableList aliasesList = ListFactory.newList();
                    // Splits on commas and parses each piece as a long, stopping at the first
                    // piece that is not a number; an empty string gives one empty piece and so no
                    // values.
                    Iterator split = StringsKt.split(systemProperty, new char[]{','}, false, 0).iterator();
                    while (true) {
                        if (!split.hasNext()) {
                            break;
                        }

                        try {
                            aliasesList.add(Long.parseLong((String) split.next()));
                        } catch (NumberFormatException e) {
                            break;
                        }
                    }

                    BuildableList frozenList = ListFactory.build(aliasesList);
                    long[] array = new long[frozenList.count()];
                    ListIterator iter = frozenList.listIterator(0);
                    int index = 0;

                    while (iter.hasNext()) {
                        array[index++] = ((Number) iter.next()).longValue();
                    }
                    // Each long supplies 64 bits: bit n of the k-th value becomes index 64k+n.
                    // Trailing zero words are dropped, so an empty or all-zero list gives size 0
                    // and the empty set.
                    BitSet aliasesBits = BitSet.valueOf(array);
                    int length = aliasesBits.size();
                    Object aliases;
                    if (length == 0) {
                        aliases = EmptyIntSet.INSTANCE;
                    } else {
                        IntSetBuilder builder = new IntSetBuilder(length);
                        int i = 0;

                        // Visits only set bits. For the property "5" (binary 101), size is 64,
                        // index 0 is added, nextSetBit(1) gives 2, then nextSetBit(3) gives -1 and
                        // the loop ends with {0, 2}.
                        while (i >= 0) {
                            if (aliasesBits.get(i)) {
                                builder.add(i);
                            }

                            // Stops before ++i would overflow past Integer.MAX_VALUE.
                            if (i == Integer.MAX_VALUE) {
                                break;
                            }

                            i = aliasesBits.nextSetBit(++i);
                        }
                        aliases = IntSets.build(builder);
                    }
                    return aliases;
                }
        }
    }

    /**
     * The owner argument is not stored; only the type code affects what invoke returns.
     */
    public DefaultValueFactory(Object owner, byte type) {
        super();
        this.type = type;
    }
}
