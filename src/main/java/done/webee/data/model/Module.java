/*
 * Holds a dashboard module entry whose JSON "id" is read directly into a ModuleType enum, with
 * free-text parameters.
 */
package done.webee.data.model;

import com.google.gson.annotations.SerializedName;

import done.webee.ui.dashboard.ModuleType;

import org.parceler.Parcel;

@Parcel
public class Module {

    @SerializedName("id")
    public ModuleType type;
    @SerializedName("parameters")
    public String parameters;
}
