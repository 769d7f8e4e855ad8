/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.rentafen.Model

class EpisodeListBeanDataExternalSyntheticBackport0
