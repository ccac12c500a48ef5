/*
 * Lists the content packs, and BrandContent picks its articles by this value.
 */
package com.dramenex.fishledger.data.content

enum class ContentPack { WATER }
