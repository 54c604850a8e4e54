/*
 * Plain holder for one feed section: its title, subtitle, link and list of items.
 */
package app.ui;

import java.util.ArrayList;

public class FeedSection {
	public String title = "";

	public String subtitle = "";

	public String link = "";

	public ArrayList<FeedItem> items = new ArrayList<>();
}
