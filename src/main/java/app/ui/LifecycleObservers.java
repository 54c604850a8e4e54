/*
 * Turns an arbitrary object into a LifecycleObserver. createObserver returns or wraps objects that
 * already implement the observer interfaces. For other objects, getAdapterKind decides once per
 * class whether generated adapter classes exist for it or its lifecycle supertypes. It caches the
 * kind in adapterKinds and the adapter constructors in constructorsByClass. A generated kind
 * builds one adapter per constructor; any other kind falls back to
 * ReflectiveGenericLifecycleObserver. Both static maps are plain HashMaps shared by every caller.
 */
package app.ui;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class LifecycleObservers {

    /**
     * Values stored in adapterKinds. Only GENERATED_CALLBACK classes get an entry in
     * constructorsByClass.
     */
    static final int REFLECTIVE_CALLBACK = 1;
    static final int GENERATED_CALLBACK = 2;

    /**
     * Null-safe because getSuperclass returns null for Object and for interfaces.
     */
    public static boolean isLifecycleClass(Class<?> klass) {
        return klass != null && LifecycleMarker.class.isAssignableFrom(klass);
    }

    public static Map<Class<?>, Integer> adapterKinds = new HashMap<>();
    /**
     * Read without null checks in createObserver and in the supertype merge. This relies on
     * getAdapterKind having returned GENERATED_CALLBACK for that class first, which is the only
     * case that stores an entry.
     */
    public static Map<Class<?>, List<Constructor<? extends ResultListener2>>> constructorsByClass =
        new HashMap<>();

    public static LifecycleObserver createObserver(Object object) {
        final boolean isLifecycleObserver = object instanceof LifecycleObserver;
        final boolean isFullLifecycleObserver = object instanceof FullLifecycleObserver;
        //  实现生命周期接口
        if (isLifecycleObserver && isFullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object,
                    (LifecycleObserver) object);
        }
        if (isFullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object, null);
        }
        if (isLifecycleObserver) {
            return (LifecycleObserver) object;
        }
        //  为这个obj判定生成的adapter
        final Class<?> klass = object.getClass();
        int type = getAdapterKind(klass);
        if (type == GENERATED_CALLBACK) {
            List<Constructor<? extends ResultListener2>> constructors =
                    constructorsByClass.get(klass);
            // One constructor gives a single-adapter observer. Several constructors, merged from
            // supertypes, give a composite with one adapter each, created in list order.
            if (constructors.size() == 1) {
                ResultListener2 generatedAdapter = createGeneratedAdapter(
                        constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            ResultListener2[] adapters = new ResultListener2[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createGeneratedAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    /**
     * Each of the three checked reflection failures is wrapped in RuntimeException.
     */
    public static ResultListener2 createGeneratedAdapter(
            Constructor<? extends ResultListener2> constructor, Object object) {
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Memoizes doGetAdapterKind per class. The recursive supertype lookups also go through here,
     * so each supertype is computed once and its constructor list is stored before the caller
     * reads it.
     */
    public static int getAdapterKind(Class<?> klass) {
        Integer type = adapterKinds.get(klass);
        if (type != null) {
            return type;
        }
        type = doGetAdapterKind(klass);
        adapterKinds.put(klass, type);
        return type;

    }

    private static int doGetAdapterKind(Class<?> klass) {
        String canonicalName = klass.getCanonicalName();
        // Anonymous and local classes have no canonical name and go straight to reflection.
        if (canonicalName == null) {
            return REFLECTIVE_CALLBACK;
        }
        Constructor<? extends ResultListener2> constructor = null;
        try {
            Package jlPackage = klass.getPackage();
            String cannoicalName = klass.getCanonicalName();
            final String packageName = jlPackage != null ? jlPackage.getName() : "";
            //  类的简称
            final String fullClassName;
            // Removes the package prefix and its dot. For example, canonical name p.q.Outer.Inner
            // in package p.q gives Outer.Inner, which toGeneratedName then rewrites.
            if (!packageName.isEmpty()) {
                fullClassName = cannoicalName.substring(packageName.length() + 1);
            } else {
                fullClassName = cannoicalName;
            }
            String name = toGeneratedName(fullClassName);
            String clsName = !packageName.isEmpty()
                    ? packageName + יˉˎˊʿᴵʽʼᵎ.HEUwsˆˆˆʻﾞˎᴵʼʽˑˑـﾞˊﹶˑyNdwV() + name : name;
            @SuppressWarnings("unchecked") final Class<? extends ResultListener2> aClass =
                    (Class<? extends ResultListener2>) Class.forName(clsName);
            //  匹配生成的adapater
            constructor = aClass.getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
        } catch (ClassNotFoundException e) {
            //  没有生成的adapter
            constructor = null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        if (constructor != null) {
            // A generated adapter for the class itself takes precedence over its supertypes and is
            // stored as a one-element list.
            constructorsByClass.put(klass, Collections.<Constructor<? extends ResultListener2>>singletonList(constructor));
            return GENERATED_CALLBACK;
        }
        //  检查是否有带注解的生命周期方法,结果缓存在 ClassInfoCache 中
        ClassInfoCache infoCache = ClassInfoCache.sInstance;
        Boolean cachedFlag = infoCache.lifecycleMethodFlags.get(klass);
        boolean hasLifecycleMethods;
        if (cachedFlag != null) {
            hasLifecycleMethods = cachedFlag;
        } else {
            hasLifecycleMethods = false;
            Method[] methods = infoCache.getDeclaredMethods(klass);
            for (Method method : methods) {
                if (method.getAnnotation(LifecycleEventMethod.class) != null) {
                    infoCache.createInfo(klass, methods);
                    hasLifecycleMethods = true;
                    break;
                }
            }
            if (!hasLifecycleMethods) {
                infoCache.lifecycleMethodFlags.put(klass, false);
            }
        }
        if (hasLifecycleMethods) {
            return REFLECTIVE_CALLBACK;
        }
        //  把子类的adapater和父类或接口的adapater都合并到一起
        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends ResultListener2>> adapterConstructors = null;
        // A reflective superclass or lifecycle interface makes the whole class reflective.
        // Otherwise their constructors are concatenated, superclass first, then interfaces in
        // getInterfaces order. For example, one from the superclass and one from an interface give
        // two constructors and a composite observer.
        if (isLifecycleClass(superclass)) {
            //  递归父类
            if (getAdapterKind(superclass) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            adapterConstructors = new ArrayList<>(constructorsByClass.get(superclass));
        }
        //  接口
        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleClass(intrface)) {
                continue;
            }
            if (getAdapterKind(intrface) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            if (adapterConstructors == null) {
                adapterConstructors = new ArrayList<>();
            }
            adapterConstructors.addAll(constructorsByClass.get(intrface));
        }
        // With no lifecycle supertype contributing, the list stays null and the class falls back
        // to reflection.
        if (adapterConstructors != null) {
            constructorsByClass.put(klass, adapterConstructors);
            return GENERATED_CALLBACK;
        }
        return REFLECTIVE_CALLBACK;
    }

    /**
     * Builds the generated simple name by replacing one helper-supplied string with another and
     * appending a helper-supplied suffix.
     */
    public static String toGeneratedName(String name) {
        return name.replace(יˉˎˊʿᴵʽʼᵎ.TsLdUﹳٴᐧʽﹳˋᵢˋˊʼˈﾞˑٴKalbo(),
                יˉˎˊʿᴵʽʼᵎ.EWJVcʻʾˋᵢٴʻᐧʾGFtZB()) +
                יˉˎˊʿᴵʽʼᵎ.mupZCʿˏٴˊﹶʿʻʿˑˊˈˈʼٴtguXx();
    }
}
