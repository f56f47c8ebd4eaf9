/*
 * Holds a news item's title, description and publication date as plain strings; the fields are
 * package-private and carry no JSON mapping.
 */
package org.pritetix.gbplayer.Model;

public class ItemNewsFeed {

    String str_Title;
    String str_Desc;
    String str_PubDate;

    public String getStr_Title() {
        return str_Title;
    }

    public void setStr_Title(String str_Title) {
        this.str_Title = str_Title;
    }

    public String getStr_Desc() {
        return str_Desc;
    }

    public void setStr_Desc(String str_Desc) {
        this.str_Desc = str_Desc;
    }

    public String getStr_PubDate() {
        return str_PubDate;
    }

    public void setStr_PubDate(String str_PubDate) {
        this.str_PubDate = str_PubDate;
    }
}
