/*
 * Realm-persisted event category keyed by a required id, with an icon and a name. copyFromCategory
 * turns a deals Category into this type so it can be stored as an event category.
 */
package com.dormevel.app.model.events;

import com.dormevel.app.model.deals.categories.Category;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class EventCategory extends RealmObject {

    @PrimaryKey
    @Required
    private String id;
    private String icon;
    private String name;

    public static EventCategory copyFromCategory(Category category) {
        EventCategory eventCategory = new EventCategory();
        eventCategory.setId(category.getId());
        eventCategory.setIcon(category.getIcon());
        eventCategory.setName(category.getName());
        return eventCategory;
    }


    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
