package com.dramenex.fishledger.data

/** The app's data holder; no member is called yet. */
class FishRepository
