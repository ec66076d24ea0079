/*
 * Value objects that carry one animation frame from an animator's update callback to whoever
 * listens. Each nested subclass holds the numbers one kind of frame needs, and listeners receive
 * them through the base type AnimationValue. Fields are public and are also reachable through
 * plain getters and setters, with no checks on the values stored.
 */
package io.github.alnorel.viewpagerindicator.animation;

public class AnimationValue {
    public static final class ColorAnimationValue extends AnimationValue {
        public int color;
        /**
         * The colour running the other way, from the end colour back to the start, as
         * ColorAnimation fills it, so one frame carries both directions of a cross-fade.
         */
        public int colorReverse;

        public int getColor() {
            return color;
        }

        public int getColorReverse() {
            return colorReverse;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setColorReverse(int colorReverse) {
            this.colorReverse = colorReverse;
        }
    }

    /**
     * Pairs a forward and reverse colour with a forward and reverse radius, so one frame can
     * describe both the shrinking and the growing item.
     */
    public static final class ScaleAnimationValue extends AnimationValue {
        public int color;
        public int colorReverse;
        public int radius;
        public int radiusReverse;

        public int getColor() {
            return color;
        }

        public int getColorReverse() {
            return colorReverse;
        }

        public int getRadius() {
            return radius;
        }

        public int getRadiusReverse() {
            return radiusReverse;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setColorReverse(int colorReverse) {
            this.colorReverse = colorReverse;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setRadiusReverse(int radiusReverse) {
            this.radiusReverse = radiusReverse;
        }
    }

    public static final class SlideAnimationValue extends AnimationValue {
        /**
         * Horizontal pixel position produced by SlideAnimation, between the from and to values
         * given to its updateValue.
         */
        public int coordinateX;

        public int getCoordinateX() {
            return coordinateX;
        }

        public void setCoordinateX(int coordinateX) {
            this.coordinateX = coordinateX;
        }
    }
}
