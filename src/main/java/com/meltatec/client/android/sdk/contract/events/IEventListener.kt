package com.meltatec.client.android.sdk.contract.events

/**
 * Base of the listeners given to MeltaTecClient.addEventListener.
 */
interface IEventListener
