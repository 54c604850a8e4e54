/*
 * Parses one list of JSON numbers into floats, then trims the result to the colour-point count.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a gradient's numbers: for each of its colour points a position and r, g, b. Numbers past
 * those (opacity stops) are dropped; a negative point count keeps them all.
 */
public class IndexHolder implements ValueParser<float[]> {
    public final int points;

    public IndexHolder(int points) {
        this.points = points;
    }

    @Override
    public float[] getValue(JsonReader reader, float scale) {
        List<Float> numbers = new ArrayList<>();
        // Every remaining number is read, even those that are trimmed off later.
        while (reader.hasNext()) {
            numbers.add((float) reader.nextDouble());
        }
        // Each point takes four numbers. Example: points 2 with 12 numbers read gives size 8, so
        // the last 4 are dropped; points 0 gives an empty array.
        int size = points < 0 ? numbers.size() : Math.min(numbers.size(), points * 4);
        float[] values = new float[size];
        for (int i = 0; i < size; i++) {
            values[i] = numbers.get(i);
        }
        return values;
    }
}
