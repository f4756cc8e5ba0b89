// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): the base of SDK extensions.
package com.adobe.marketing.mobile;

public abstract class Extension {
}
