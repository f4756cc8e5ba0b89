/*
 * A Firebase ComponentFactory whose create hands the given ComponentContainer to
 * TransportRegistrar.c and returns that result as the created component.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactoryC implements ComponentFactory
{
	public TransportComponentFactoryC() {}

	@Override
	public final Object create(ComponentContainer componentContainer)
	{
		return TransportRegistrar.c(componentContainer);
	}

	public TransportComponentFactoryC(int i) {}
}
