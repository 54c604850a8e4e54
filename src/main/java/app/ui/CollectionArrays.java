/*
 * Copies a collection into an Object array the way Collection.toArray does, without relying on
 * size(). Both methods fill the array from the iterator and trim it when the iterator ends early.
 * They grow it by half when the iterator yields more than size() reported. A collection that
 * changes during the copy therefore still gives an array holding exactly what was iterated.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public final class CollectionArrays {
    /**
     * Shared result for empty collections, so no new array is allocated for them.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final Object[] toArray(Collection<?> collection) {
        Preconditions.checkParameterNotNull(collection, יˉˎˊʿᴵʽʼᵎ.CzkzgʻـʾᐧﹳˆﹳـʼˆᵔˆYylKK());

        int size = collection.size();
        Object[] result;
        if (size != 0) {
            Iterator<?> iterator = collection.iterator();
            if (iterator.hasNext()) {
                result = new Object[size];
                int index = 0;

                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    // The array is full, so either iteration is done or a bigger array is needed.
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }

                        // the collection yields more elements than it reported: grow by half
                        int newLength = next * 3 + 1 >>> 1;
                        // Example: next = 4 gives 13 >>> 1 = 6. The result can only fail to exceed
                        // next when next * 3 + 1 overflows. The length is then capped at
                        // 2147483645, and an array already that long cannot grow.
                        if (newLength <= next) {
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }

                            newLength = 2147483645;
                        }

                        result = Arrays.copyOf(result, newLength);
                        Preconditions.checkValueNotNull(result, יˉˎˊʿᴵʽʼᵎ.aUsPCﾞﹶᵢﾞᐧᵢᵢʻᵢˉˊˎʼˈwKwgF());
                    } else if (!iterator.hasNext()) {
                        // Fewer elements than size() promised are trimmed to the count actually
                        // read: size 5 with 3 elements gives length 3.
                        result = Arrays.copyOf(result, next);
                        Preconditions.checkValueNotNull(result, יˉˎˊʿᴵʽʼᵎ.HeLwHﹶˊⁱᵢʻʻˉᴵˋﾞﹶEDGQZ());
                        return result;
                    }

                    index = next;
                }
            }
        }

        // Reached when size() is 0 or the iterator is empty from the start.
        result = EMPTY_ARRAY;
        return result;
    }

    public static final Object[] toArray(Collection<?> collection, Object[] array) {
        Preconditions.checkParameterNotNull(collection, יˉˎˊʿᴵʽʼᵎ.QnBvrˆˉˋˎˊٴʾﹶʾיˉʾˉﾞᵎᵢyckBk());
        if (array == null) {
            throw new NullPointerException();
        }

        int size = collection.size();
        int index = 0;
        // Following the toArray(T[]) contract, the slot after the last element is nulled; for an
        // empty collection that is slot 0.
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
            }
        } else {
            Iterator<?> iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                // The caller's array is reused when it can hold size() elements. Otherwise a new
                // array of its component type is made by reflection, so a String[] argument still
                // yields a String[].
                if (size <= array.length) {
                    result = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    if (created == null) {
                        throw new NullPointerException(יˉˎˊʿᴵʽʼᵎ.PHfLRˎˈᴵʻˋʼﹶᵢˆﹶSmvvu());
                    }

                    result = (Object[]) created;
                }

                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            array = result;
                            return array;
                        }

                        // the collection yields more elements than it reported: grow by half
                        int newLength = next * 3 + 1 >>> 1;
                        if (newLength <= next) {
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }

                            newLength = 2147483645;
                        }

                        result = Arrays.copyOf(result, newLength);
                        Preconditions.checkValueNotNull(result, יˉˎˊʿᴵʽʼᵎ.BRfmtⁱʿʼـˉʾᵔﹳˋיrCBeW());
                    } else if (!iterator.hasNext()) {
                        // A reused caller array keeps its length, and the slot after the last
                        // copied element is set to null. This branch guarantees next is inside the
                        // array.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }

                        array = Arrays.copyOf(result, next);
                        Preconditions.checkValueNotNull(array, יˉˎˊʿᴵʽʼᵎ.jAQqcᵎᵎᵢᵢʾʼﹳⁱᵔʼﾞʼˊˋʻᵔbGXmo());
                        return array;
                    }

                    index = next;
                }
            }

            // size() was non-zero but the iterator gave nothing, so the result is treated as
            // empty.
            if (array.length > 0) {
                array[0] = null;
            }
        }

        return array;
    }
}
