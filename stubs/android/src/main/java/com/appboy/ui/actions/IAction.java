// Stand-in for the Appboy SDK, the earlier name of Braze (no registry serves it): a card action.
package com.appboy.ui.actions;

public interface IAction {
}
