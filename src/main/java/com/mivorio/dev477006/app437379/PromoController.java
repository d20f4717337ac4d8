package com.mivorio.dev477006.app437379;

/**
 * The controller a promo belongs to. AnimatedPromo holds one, and no member of it is called yet.
 */
final class PromoController {
}
