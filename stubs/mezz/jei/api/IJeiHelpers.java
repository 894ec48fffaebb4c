// Stand-in for JEI 4.16's IJeiHelpers.
package mezz.jei.api;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
