/*
 * Three plan screen kinds, each paired with a fixed display label that getValue returns.
 */
package lt.telnolor.pildyk_main.model.types;

public enum PlanScreenType {
     PREMADE("Komplektai"),
     CUSTOM("Susidėk pats"),
     OTHER("Kiti planai");

     private String value;

     PlanScreenType(String value) {
        this.value = value;
     }

     public String getValue() { return value;}

}
