/*
 * Forwards main, equals, toString, hashCode and clone to functions held in private Vars of the
 * clj-cdt.core namespace, each Var looked up once when the class loads. Each method reads its Var
 * on every call and, when it is bound to a non-nil function, invokes it with this instance first;
 * otherwise equals, toString, hashCode and clone fall back to Object's behaviour, while main
 * throws. The static block loads the namespace so those Vars can be bound.
 */
package galviza;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
private final static Var mainVar = Var.internPrivate("clj-cdt.core", "-main");
public static void main(String[] args){
    Var v = mainVar;
    Object fn = v.isBound() ? v.get() : null;
    if (fn != null) {
        ((IFn) fn).applyTo(RT.seq(args));
        return;
    } else {
        throw new UnsupportedOperationException("clj-cdt.core/-main not defined");
    }
}
private final static Var equalsVar = Var.internPrivate("clj-cdt.core", "-equals");
@Override
public boolean equals(Object other) {
    Var v = equalsVar;
    Object fn = v.isBound() ? v.get() : null;
    if (fn != null) {
        return (Boolean)((IFn) fn).invoke(this, other);
    } else {
        return super.equals(other);
    }
}private final static Var toStringVar = Var.internPrivate("clj-cdt.core", "-toString");
@Override
public String toString() {
    Var v = toStringVar;
    Object fn = v.isBound() ? v.get() : null;
    if (fn != null) {
        return (String)((IFn) fn).invoke(this);
    } else {
        return super.toString();
    }
}private final static Var hashCodeVar = Var.internPrivate("clj-cdt.core", "-hashCode");
@Override
public int hashCode() {
    Var v = hashCodeVar;
    Object fn = v.isBound() ? v.get() : null;
    if (fn != null) {
        // Any Number result is narrowed by intValue, so a long of 4294967301 yields 5.
        return ((Number)((IFn) fn).invoke(this)).intValue();
    } else {
        return super.hashCode();
    }
}private final static Var cloneVar = Var.internPrivate("clj-cdt.core", "-clone");
@Override
public Object clone() {
    try {
        Var v = cloneVar;
        Object fn = v.isBound() ? v.get() : null;
        if (fn != null) {
            return ((IFn) fn).invoke(this);
        } else {
            return super.clone();
        }
    } catch (Throwable t) {
        // Checked exceptions from either branch escape unwrapped through rethrow.
        throw rethrow(t);
    }
}

// Rethrows any throwable, checked or not, without wrapping it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the return type
    // only lets callers write throw.
    throw (T) thrown;
}

    static {
        try {
        // Loads the namespace via this class's loader before any method can run.
        Util.loadWithClass(
                "/clj_cdt/core", core.class);
        } catch (Exception e) { throw rethrow(e); }
    }
}
