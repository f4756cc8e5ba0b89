/*
 * Empty Serializable base type that DetailComponent extends.
 */
package com.dormevel.app.model.nowfeed.landing.detail;

import java.io.Serializable;

public class DetailBaseModel implements Serializable {

}
