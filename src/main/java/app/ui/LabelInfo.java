/*
 * Plain holder for four strings, with accessors for title and label. toString starts from a fixed
 * prefix and passes the title, a single quote and a separator string to StringUtil.appendQuoted.
 * It then appends the label, a quote and a closing brace.
 */
package app.ui;

import obfuscation.strings.table.LookupStrings;

public class LabelInfo {
    public String label;
    public String title;
    public String description;
    public String extra;

    public LabelInfo() {
    }

    public String getTitle() {
        return this.title;
    }

    public String getLabel() {
        return this.label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtil.builder(LookupStrings.KSMKJˋʾـˊʾʿˈﹶᵎˆـﹶـʼˆkXjMg());
        StringUtil.appendQuoted(builder, this.title, '\'', LookupStrings.SPEOaʾʽᴵיٴﾞʻﹳــᵔﹶˉⁱﹶˉⁱﾞˋᵎmfSsO());
        return builder.append(this.label).append('\'').append('}').toString();
    }
}
