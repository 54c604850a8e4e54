/*
 * Parses the given text into a JSONObject at construction; malformed text throws JSONException.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHolder
{
    public JSONObject json;
    
    public JsonHolder(final String text) throws JSONException {
        this.json = new JSONObject(text);
    }
}
