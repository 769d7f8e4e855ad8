/*
 * Declares an extractor class that has no members or behavior.
 */
package com.rentafen.Helpers.extractors

class CloudLinkExtractor{

}
