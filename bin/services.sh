#!/usr/bin/env bash
# Installs (when missing) and starts what UMS and its tests need: MariaDB with the ums database,
# Redis, and the FastDFS stand-in of stubs/fastdfs. Safe to run twice.
set -euo pipefail
cd "$(dirname "$0")/.."

DB_NAME=${UMS_DB_NAME:-ums}
DB_USER=${UMS_DB_USER:-ums}
DB_PASSWORD=${UMS_DB_PASSWORD:-ums}
FASTDFS_DIR=${FASTDFS_DIR:-/tmp/fastdfs-standin}
FASTDFS_TRACKER_PORT=${FASTDFS_TRACKER_PORT:-22122}
FASTDFS_STORAGE_PORT=${FASTDFS_STORAGE_PORT:-23000}

as_root() { if [ "$(id -u)" -eq 0 ]; then "$@"; else sudo "$@"; fi; }

install_packages() {
  if ! as_root env DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends "$@"; then
    as_root apt-get update
    as_root env DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends "$@"
  fi
}

wait_for() { # seconds command...
  local n=$1; shift
  for _ in $(seq "$n"); do "$@" >/dev/null 2>&1 && return 0; sleep 1; done
  "$@"
}

missing=()
command -v mariadbd >/dev/null 2>&1 || [ -x /usr/sbin/mariadbd ] || missing+=(mariadb-server mariadb-client)
command -v redis-server >/dev/null 2>&1 || missing+=(redis-server)
[ ${#missing[@]} -eq 0 ] || install_packages "${missing[@]}"

# MariaDB
if ! as_root mysqladmin ping >/dev/null 2>&1; then
  as_root mkdir -p /run/mysqld
  as_root chown mysql:mysql /run/mysqld 2>/dev/null || true
  as_root service mariadb start >/dev/null 2>&1 || (as_root nohup mysqld_safe >/tmp/mysqld_safe.log 2>&1 &)
  wait_for 60 as_root mysqladmin ping
fi
as_root mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`${DB_NAME}\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '${DB_USER}'@'localhost' IDENTIFIED BY '${DB_PASSWORD}';
CREATE USER IF NOT EXISTS '${DB_USER}'@'127.0.0.1' IDENTIFIED BY '${DB_PASSWORD}';
GRANT ALL PRIVILEGES ON \`${DB_NAME}\`.* TO '${DB_USER}'@'localhost';
GRANT ALL PRIVILEGES ON \`${DB_NAME}\`.* TO '${DB_USER}'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL

# Redis
if ! redis-cli -h 127.0.0.1 ping >/dev/null 2>&1; then
  redis-server --bind 127.0.0.1 --port 6379 --daemonize yes --save '' --appendonly no >/dev/null
  wait_for 30 redis-cli -h 127.0.0.1 ping
fi

# FastDFS stand-in
if ! (exec 3<>/dev/tcp/127.0.0.1/"$FASTDFS_TRACKER_PORT") 2>/dev/null; then
  mkdir -p "$FASTDFS_DIR"
  nohup java stubs/fastdfs/FastDfsStandIn.java "$FASTDFS_DIR" "$FASTDFS_TRACKER_PORT" "$FASTDFS_STORAGE_PORT" \
    >/tmp/fastdfs-standin.log 2>&1 &
  wait_for 60 bash -c "exec 3<>/dev/tcp/127.0.0.1/$FASTDFS_TRACKER_PORT"
fi
echo "services ready: MariaDB database ${DB_NAME}, Redis 127.0.0.1:6379, FastDFS stand-in 127.0.0.1:${FASTDFS_TRACKER_PORT}"
