/*
 * Wraps the chosen club so the store keeps it under its own class name.
 */
package bramerex.ru.fitnesskit.db.entity;

public class SelectedClub {
    private Club club;

    public SelectedClub(Club club) {
        this.club = club;
    }

    public Club getClub() {
        return club;
    }
}
